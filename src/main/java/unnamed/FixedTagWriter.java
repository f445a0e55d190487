/*
 * A TagWriter that ignores its int argument, always appends the same literal tag, and whose
 * identity hook returns its input unchanged.
 */
package unnamed;

public final class FixedTagWriter extends TagWriter {
    public FixedTagWriter(TagContext context) {
        super(context);
    }

    @Override // unnamed.TagWriter
    public final void appendTag(StringBuilder sb, int i) {
        sb.append("(3103)");
    }

    @Override // unnamed.TagWriter
    public final int identity(int i) {
        return i;
    }
}
