/*
 * Builds the model-appearance editor tab. Each frame, draw lays out labelled fields through the
 * context. bind copies the current model's values into the context under the keys those fields
 * use, so it must run before draw shows real data. Both methods cast the context to
 * ModelEditorContext, so any other context type throws ClassCastException.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;

/**
 * Editor tab for a model's look; both draw and bind need a ModelEditorContext context.
 */
public class ModelEditorPanel implements ModelEditorTab {

  @Override
  public void draw(ImGuiIO io, EditorContext context) {
    ModelEditorContext ctx = (ModelEditorContext) context;
    ctx.addString("Имя", "name", value -> {});
    ctx.addString("Название", "title", value -> {});
    ctx.addInt("Размер", 5, 1, 30);
    ctx.addEnum(ModelKind.MODEL);

    ImGui.sameLine();
    if (ImGui.button("Выбрать")) { }
    ImGui.sameLine();
    ImGui.text("Модель");

    // In ImGui, text after "##" is hidden, so this field shows no label of its own and the text
    // after the button names it.
    ctx.addString("##Текстура", "texture", value -> {});
    ImGui.sameLine();
    if (ImGui.button("Выбрать")) { }
    ImGui.sameLine();
    ImGui.text("Текстура");

    ctx.addBoolean("Живая анимация", true, checked -> {});
    ctx.addBoolean("Видимый", true, checked -> {});

    ctx.addString("FGM Kit", "fgmkit", value -> {});
  }

  @Override
  public String getTabName() {
    return "Внешний вид";
  }

  @Override
  public void bind(EditorContext context) {
    ModelEditorContext ctx = (ModelEditorContext) context;
    ctx.setValue("name", new ImString(ctx.getModel().name));
    ctx.setValue("title", new ImString(ctx.getModel().title));
    // Size is keyed by its label, not a lowercase key, and is wrapped in a one-element int array
    // rather than an ImString.
    ctx.setValue("Размер", new int[] {ctx.getModel().size});
    ctx.setValue("texture", new ImString(ctx.getModel().texture));
    ctx.setValue("Живая анимация", new ImBoolean(ctx.getModel().animated));
    // The model stores visibility as a number; any nonzero value, such as 2, binds as checked.
    ctx.setValue("Видимый", new ImBoolean(ctx.getModel().visible != 0));
  }
}
