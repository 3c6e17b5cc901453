/*
 * Holds one static default ValueHolder, built from a DefaultValueFactory once, when the class is
 * initialized.
 */
package unnamed;

import unnamed.internals.OtherNames.ValueHolder;
import unnamed.internals.OtherNames.DefaultValueFactory;

public abstract class SharedConfigHolder {
    public static final ValueHolder defaultConfig;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(15);
        defaultConfig = new ValueHolder(1, factory);
    }
}
