/*
 * Resolves a view model of the given type through Koin, unwrapping the scope wrapper and passing
 * no qualifier.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.viewmodel.GetViewModelKt;

/** koinViewModel's resolution step (resolveViewModel), with no qualifier. */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static ViewModel viewModel(KClass type, ViewModelStore store, String key, CreationExtras extras, ViewModelFactoryScope scope, Function0 parameters) {
        // A null qualifier makes Koin resolve the unqualified definition of the type.
        return GetViewModelKt.resolveViewModel(type, store, key, extras, null, scope.scope, parameters);
    }
}
