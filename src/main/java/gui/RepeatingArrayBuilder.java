/*
 * Builds a layout element array from a fixed head, a body repeated as many whole times as the
 * descriptions and a length limit allow, then a fixed tail. Each with-method returns a new builder
 * and leaves this one unchanged.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;

public class RepeatingArrayBuilder
implements LayoutProvider {

    private LayoutElement[] head;
    private LayoutElement[] body;
    private LayoutElement[] tail;
    /**
     * Caps the output length, but head and tail are always emitted, even when they alone exceed
     * it.
     */
    private int limit = Integer.MAX_VALUE;
    private static final LayoutElement[] EMPTY = new LayoutElement[0];

    public RepeatingArrayBuilder() {
        this(null, null, null);
    }

    public RepeatingArrayBuilder(LayoutElement[] head, LayoutElement[] body, LayoutElement[] tail) {
        this(head, body, tail, Integer.MAX_VALUE);
    }

    public RepeatingArrayBuilder(LayoutElement[] head, LayoutElement[] body, LayoutElement[] tail, int limit) {
        // Null parts become a shared empty array, so arrange reads lengths without null checks.
        this.head = RepeatingArrayBuilder.orEmpty(head);
        this.body = RepeatingArrayBuilder.orEmpty(body);
        this.tail = RepeatingArrayBuilder.orEmpty(tail);
        this.limit = limit;
    }

    private static LayoutElement[] orEmpty(LayoutElement[] setting) {
        return setting == null ? EMPTY : setting;
    }

    public LayoutElement[] getHead() {
        return this.head;
    }

    public LayoutElement[] getBody() {
        return this.body;
    }

    public LayoutElement[] getTail() {
        return this.tail;
    }

    public int headSize() {
        return this.head == null ? 0 : this.head.length;
    }

    @Override
    public LayoutElement[] arrange(LayoutDescription[] descriptions) {
        int length = this.head.length + this.tail.length;
        // Slots left for body repeats; this is negative when there are fewer descriptions than
        // head plus tail, which gives zero repeats.
        int bodies = descriptions.length - length;
        int repeats = 0;
        int usedLength = 0;
        // Repeat the body as often as it fits into the descriptions and the limit
        while (this.body.length > 0 && usedLength + this.body.length <= bodies && length + usedLength + this.body.length <= this.limit) {
            ++repeats;
            usedLength += this.body.length;
        }
        ArrayList<LayoutElement> result = new ArrayList<LayoutElement>();
        result.addAll(Arrays.asList(this.head));
        for (int i = 0; i < repeats; ++i) {
            result.addAll(Arrays.asList(this.body));
        }
        result.addAll(Arrays.asList(this.tail));
        return result.toArray(new LayoutElement[result.size()]);
    }

    public RepeatingArrayBuilder withHead(LayoutElement ... head) {
        // Passing no arguments gives an empty body, not null. withHead, withBody and withTail
        // reset the limit to Integer.MAX_VALUE, so withLimit has to be called last to keep a
        // limit.
        return new RepeatingArrayBuilder(head, this.body, this.tail);
    }

    public RepeatingArrayBuilder withBody(LayoutElement ... body) {
        return new RepeatingArrayBuilder(this.head, body, this.tail);
    }

    public RepeatingArrayBuilder withTail(LayoutElement ... tail) {
        return new RepeatingArrayBuilder(this.head, this.body, tail);
    }

    public RepeatingArrayBuilder withLimit(int limit) {
        return new RepeatingArrayBuilder(this.head, this.body, this.tail, limit);
    }
}
