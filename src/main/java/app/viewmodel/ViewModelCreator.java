/*
 * Builds or fetches a view model from a ViewModelStore through a ViewModelProvider whose
 * KoinViewModelFactory resolves new instances from the given Koin scope, qualifier and parameters.
 * The store key is picked in order: the qualifier's value, then the explicit key, then the
 * provider's own class-based default. The default-argument variant nulls out key, qualifier or
 * parameters according to its mask and then calls the main method.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class ViewModelCreator {

    public static final ViewModel createViewModel(KClass vmClass, ViewModelStore viewModelStore, String key,
            CreationExtras viewModelCreateExtras, Qualifier qualifier, Scope scope,
            Function0 parameters) {
        // vmClass, viewModelStore, extras and scope must be non-null and fail at once if they are
        // not. Key, qualifier and parameters may be null.
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(viewModelCreateExtras, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");

        Class clazz = JvmClassMappingKt.getJavaClass(vmClass);
        var factory = new KoinViewModelFactory(vmClass, scope, qualifier, parameters);
        var viewModelProvider = new ViewModelProvider(viewModelStore, factory, viewModelCreateExtras);
        // A qualifier wins over the key: with a qualifier set and key "main", the entry is stored
        // under the qualifier's value and "main" is ignored. With neither set, the class-based key
        // is used, so repeated calls for the same class get the instance already held in the
        // store.
        return qualifier != null
                ? viewModelProvider.get(qualifier.getValue(), clazz)
                : key != null
                    ? viewModelProvider.get(key, clazz)
                    : viewModelProvider.get(clazz);
    }

    /**
     * Bit 4 resets key, bit 16 resets qualifier and bit 64 resets parameters. For example, mask 20
     * clears key and qualifier but keeps parameters. unused is not read.
     */
    public static ViewModel createViewModel$default(KClass vmClass, ViewModelStore viewModelStore, String key,
            CreationExtras viewModelCreateExtras, Qualifier qualifier, Scope scope,
            Function0 parameters, int mask, Object unused) {

        // Bits in the mask mark arguments that fall back to their default value.
        if ((mask & 4) != 0) {
            key = null;
        }

        if ((mask & 16) != 0) {
            qualifier = null;
        }

        if ((mask & 64) != 0) {
            parameters = null;
        }

        // Masked arguments arrive here as null, so a mask of 20 always takes the class-based key
        // path.
        return createViewModel(vmClass, viewModelStore, key,
                viewModelCreateExtras, qualifier, scope, parameters);
    }
}
