package unnamed;

import kotlin.Unit;

/**
 * The settings rows' change callbacks, chosen by kind; each hands the new value to the view model: 0 the editor
 * font, 1 the accent colour, 2 the auto-lock delay in seconds, 3 the secure window, 4 the editor theme, 5 the theme
 * mode, 6 the font size (the slider's float, rounded), 7 the line spacing, 8 the text width.
 */
public final class SettingsLambda implements ActionCallback {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsLambda(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.setFont((FontChoice) value);
                return Unit.INSTANCE;
            case 1:
                viewModel.setAccent(((Number) value).intValue());
                return Unit.INSTANCE;
            case 2:
                viewModel.setAutoLockSeconds(((Number) value).intValue());
                return Unit.INSTANCE;
            case 3:
                viewModel.setSecureScreen((Boolean) value);
                return Unit.INSTANCE;
            case 4:
                viewModel.setTheme((EditorThemeChoice) value);
                return Unit.INSTANCE;
            case 5:
                viewModel.setThemeMode((SelectedOption) value);
                return Unit.INSTANCE;
            case 6:
                viewModel.setFontSize(Math.round(((Number) value).floatValue()));
                return Unit.INSTANCE;
            case 7:
                viewModel.setLineSpacing(((Number) value).floatValue());
                return Unit.INSTANCE;
            default:
                viewModel.setTextWidth(((Number) value).intValue());
                return Unit.INSTANCE;
        }
    }
}
