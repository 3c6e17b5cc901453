package unnamed;

import androidx.biometric.BiometricPrompt;

/**
 * The code's field form of BiometricPrompt.PromptInfo.Builder: the fields are handed to the real
 * builder's setters in build(). `authenticators` and `allowedAuthenticators` are the two spellings
 * of setAllowedAuthenticators that callers use.
 */
public final class PromptInfoBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeText;
    public int authenticators;
    public int allowedAuthenticators;

    public BiometricPrompt.PromptInfo build() {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder().setTitle(title);
        if (subtitle != null) {
            builder.setSubtitle(subtitle);
        }
        if (description != null) {
            builder.setDescription(description);
        }
        if (negativeText != null) {
            builder.setNegativeButtonText(negativeText);
        }
        int allowed = allowedAuthenticators != 0 ? allowedAuthenticators : authenticators;
        if (allowed != 0) {
            builder.setAllowedAuthenticators(allowed);
        }
        return builder.build();
    }
}
