// Stand-in for Minecraft's KeyMapping: a named key whose presses the stand-in game feeds from its input.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int defaultKey;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, String category) {
        this.name = name;
        this.defaultKey = defaultKey;
    }

    public String getName() {
        return name;
    }

    public boolean isDown() {
        return down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        --clickCount;
        return true;
    }

    /** Input from the stand-in game: the key goes down (a click, as a press or key repeat gives) or up. */
    public void setDown(boolean down) {
        this.down = down;
        if (down) {
            ++clickCount;
        }
    }
}
