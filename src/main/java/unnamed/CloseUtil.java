package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import fr.sydetia.plume.R;

/** The editor's composable singletons (dialog titles and field labels: `Text(stringResource(id))`), and clickable. */
public final class CloseUtil {
    /** Title of the colour dialog. */
    public static final ComposableLambdaImpl leadingContent = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_color);
    /** Title of the folder dialog. */
    public static final ComposableLambdaImpl titleContent = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_folder);
    /** Title of the tags dialog. */
    public static final ComposableLambdaImpl placeholder = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_tags);
    /** Title of the templates dialog. */
    public static final ComposableLambdaImpl defaultContent = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_templates);
    /** Title of the template offer. */
    public static final ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_use_template);
    /** Label of the weather field. */
    public static final ComposableLambdaImpl weatherPlaceholder = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_weather);
    /** Label of the place field. */
    public static final ComposableLambdaImpl placePlaceholder = (ComposableLambdaImpl) EditorParts.textLambda(R.string.editor_place);

    private CloseUtil() {
    }

    /** Modifier.clickable(onClick); the boolean and the label are default-masked placeholders (mask 15). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Provider onClick, int defaults) {
        return EditorBridge.clickable(modifier, onClick);
    }
}
