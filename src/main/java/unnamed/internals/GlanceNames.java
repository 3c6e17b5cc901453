package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.SizeMode;

/** Names of Glance internals (BoundedLogBuffer, EmittableText, EmittableSizeBox). */
public final class GlanceNames {
    private GlanceNames() {
    }

    /** Glance's Emittable (TextModifierCopy; BoundedLogBuffer calls it LogSink, see below). */
    public interface TextModifierCopy {
        TextModifierCopy copy();

        GlanceModifier getModifier();

        void setModifier(GlanceModifier modifier);
    }

    /** Emittable under BoundedLogBuffer's name. */
    public interface LogSink extends TextModifierCopy {
    }

    /** Glance's EmittableWithText. */
    public abstract static class TextModifierBase implements TextModifierCopy {
        public String text;
        public Object style;
        public int maxLines;
    }

    /** GlanceModifier's companion, the empty modifier. */
    public static final class ModifierDefaults {
        public static final GlanceModifier INSTANCE = GlanceModifier.Companion;
    }

    /** Glance's modifier chain builder. */
    public static final class ModifierBuilder {
        public GlanceModifier then(Object element) {
            throw standIn();
        }
    }

    /** A size modifier element. */
    public static final class SizeConstraint {
        public SizeConstraint(Object constraints) {
        }
    }

    /** The zero constraints. */
    public static final class Constraints {
        public static final Object Zero = new Object();
    }

    /** EmittableSizeBox's default size mode: Glance's own default, SizeMode.Single (the copy calls it Wrap). */
    public static final class SizeModes {
        public static final SizeMode Wrap = SizeMode.Single.INSTANCE;
    }

    /** DpSize.toString. */
    public static final class SizeFormatter {
        public static String format(long packedSize) {
            throw standIn();
        }
    }
}
