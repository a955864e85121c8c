package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import net.minecraft.client.Minecraft;
import gui.LetterData;
import gui.NetworkChannel;

@RequiredArgsConstructor
public class EditorInputHandler implements InputListener {
    @NonNull private ServerSession session;
    private ClickRegion clickState;

    private int priority;
    private int height;
    private List<ClickRegion> regions = new ArrayList<>();
    private ClickRegion closeRegion;
    private EditorLayout layout;
    public int selectedIndex = -1;
    public static LetterData letterData;
    public static boolean enabled = false;
    /** The screen's handling the events go to first (game) and the handling of this line (delegate). */
    private final InputDelegate game = new InputDelegate();
    public final InputDelegate delegate = new InputDelegate();
    private final Minecraft client = Minecraft.getMinecraft();

    @Override
    public void onMouseClick(int x, int y, int button) {
        if (game.isOverlayOpen()) {
            game.forwardMouseClick(x, y, button);
            return;
        }

        if (letterData != null) {
            if (closeRegion.contains(x, y)) {
                letterData = null;
                return;
            }

            if (clickState.contains(x, y) && !clickState.isLocked()) {
                NetworkChannel.channel.sendToServer(new ClickPacket(letterData.getId()));
                letterData.setRead(true);
            }

            return;
        }

        for (ClickRegion region : regions) {
            if (region.contains(x, y)) {
                if (region.getState() == 0 && !region.isLocked()) {
                    EditorState.dragEnabled = true;
                    game.setDragging(true);
                }

                if (region.getState() == 1) {
                    letterData = null;

                    // At most one request every five seconds
                    if (Sign.cooldownUntil < System.currentTimeMillis()) {
                        Sign sign = (Sign) ((ServerSession) ServerSession.current)
                                .getSigns()
                                .get(Sign.currentKey);

                        ((SignTextLine) sign.getLines().get(0)).delegate.reset();
                        ((ButtonLine) sign.getLines().get(1)).delegate.reset();
                        ((EditorInputHandler) sign.getLines().get(2)).delegate.reset();

                        Sign.cooldownUntil = System.currentTimeMillis() + 5_000L;

                        NetworkChannel.channel.sendToServer(Sign.packet);
                    }
                }
            }
        }

        delegate.onMouseClickDefault(x, y, button);
    }

    @Override
    public void onMouseDrag(int x, int y, int button, long time) {
        game.onMouseDragDefault(x, y, button, time);

        if (EditorState.dragEnabled || game.isOverlayOpen()) {
            return;
        }

        delegate.onDragHandled(x, y, button, time);
    }

    @Override
    public void onMouseRelease(int x, int y, int button) {
        game.onMouseReleaseDefault(x, y, button);

        if (EditorState.dragEnabled || game.isOverlayOpen()) {
            return;
        }

        delegate.onReleaseHandled(x, y, button);
    }

    @Override
    public void onFocusLost() {
        game.onFocusLostDefault();

        if (EditorState.dragEnabled || game.isOverlayOpen()) {
            return;
        }

        delegate.onFocusLostHandled();
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        game.onKeyTypedDefault(typedChar, keyCode);
    }

    @Override
    public void onTick() {
        game.onTickDefault();

    }

    @Override
    public void onResize() {
        game.onResizeDefault();
    }

    @Override
    public void onPaint(ButtonPaint paint) {
    }

    @Override
    public void onClose() {
    }

    @NonNull
    @Generated
    public ServerSession getSession() {
        return session;
    }

    @Generated
    public Minecraft getClient() {
        return client;
    }

    @Override
    @Generated
    public int getPriority() {
        return priority;
    }

}
