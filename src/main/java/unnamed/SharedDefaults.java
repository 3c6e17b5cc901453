/*
 * Builds one shared AnimationSpec from a SpringConfig, once, in the static initializer when the
 * class is first loaded.
 */
package unnamed;

import unnamed.internals.OtherNames.AnimationSpec;
import unnamed.internals.OtherNames.SpringConfig;

public abstract class SharedDefaults {
    public static final AnimationSpec defaultSpec;

    static {
        SpringConfig springConfig = new SpringConfig(29);
        defaultSpec = new AnimationSpec(1, springConfig);
    }
}
