package unnamed;

import unnamed.g7.OtherNames.ValueHolder;
import unnamed.g7.OtherNames.DefaultValueFactory;

public abstract class SharedConfigHolder {
    public static final ValueHolder defaultConfig;

    static {
        // Created once during class initialisation and shared by every reader of defaultConfig.
        DefaultValueFactory factory = new DefaultValueFactory(15);
        defaultConfig = new ValueHolder(1, factory);
    }
}
