package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedFloatingPointRange;

/** material3 Slider as SettingsContent calls it. */
public final class SliderComponent {
    private SliderComponent() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors): the call
     * keeps the first eight arguments; [defaults] is the mask over them plus interactionSource (value 0 ... colors 7,
     * interactionSource 8). SettingsContent's masks leave enabled, onValueChangeFinished and colors at their
     * defaults, and the line-spacing slider's steps (mask bit 5) too.
     */
    public static void slider(float value, ActionCallback onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps,
            Object onValueChangeFinished, Object colors, Composer composer, int changed, int defaults) {
        ScreensBridge.slider(value, onValueChange, (defaults & 4) != 0 ? Modifier.Companion : modifier, (defaults & 8) != 0 || enabled, valueRange,
                (defaults & 0x20) != 0 ? 0 : steps, composer, 0);
    }
}
