/*
 * Builds a GUI element whose children are chosen each time it updates. They come either from a
 * callable that returns a builder or from an integer callable that indexes a fixed child array.
 * The fluent setters fill one shared LogicElement, and build registers this builder with it before
 * returning it. The builder callable wins when both are set.
 */
package gui;

import java.util.concurrent.Callable;

public class LogicBuilder extends ElementBuilder
{
    protected LogicElement logic = new LogicElement();
    public LogicBuilder()
    {
        // Rebuilds the component's children only when the selected element or index changes
        this.createComponent(entity ->
        {
            try
            {
                Entity comp = entity;
                if(this.logic.conditionWithBuilder != null)
                {
                    // The builder callable runs twice per rebuild: once here to compare names, and
                    // once below to produce the children.
                    ElementBuilder value = this.logic.conditionWithBuilder.call();
                    
                    if(this.logic.lastBuilder != null && this.logic.lastBuilder.getName().equals(value.getName()))
                    {
                        return;
                    }
                    
                    this.logic.lastBuilder = value;
                    comp.clear();
                    comp.setChildren(this.logic.conditionWithBuilder.call().getElement());
                }
                else
                {
                    // For example, a condition that returns 2 after 0 clears the component and
                    // shows the element of logicChildren[2].
                    int intValue = this.logic.condition.call().intValue();
                    if(this.logic.lastConditionIndex != intValue)
                    {
                        this.logic.lastConditionIndex = intValue;
                        comp.clear();
                        comp.setChildren(this.logic.logicChildren[this.logic.lastConditionIndex].getElement());
                    }
                }
            }
            catch(Exception e)
            {
                // Failures are only printed. If one happens after clear, the component stays empty
                // until the selection changes.
                e.printStackTrace();
            }
        });
    }

    public static LogicBuilder create()
    {
        return new LogicBuilder();
    }
    
    public LogicBuilder withCallable(Callable<Integer> condition)
    {
        this.logic.condition = condition;
        return this;
    }
    
    public LogicBuilder withLogic(Callable<ElementBuilder> callable)
    {
        this.logic.conditionWithBuilder = callable;
        return this;
    }
    
    public LogicBuilder withChildren(ElementBuilder ... children)
    {
        this.logic.logicChildren = children;
        return this;
    }
    
    public LogicElement build()
    {
        this.logic.register(this);
        return this.logic;
    }

    /**
     * Each getElement call runs build, which registers this builder with the same LogicElement
     * again.
     */
    @Override
    public TabBase getElement()
    {
        return build();
    }
}
