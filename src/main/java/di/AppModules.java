/*
 * Builds the app's Koin module by hand. all() creates one module, registers two factory
 * definitions through the helper, and returns the module in a single-element list for Koin to
 * load.
 */
package di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import startup.AppComponent;

import viewmodels.SettingsViewModel;

/**
 * The app's Koin modules.
 */
public final class AppModules {

    private AppModules() {
    }

    /**
     * The start-up use case and the settings screen's view model, each a new instance per request.
     */
    public static List<Module> all() {
        // false means the module's definitions are not created at start.
        Module module = new Module(false);
        // The lambdas ignore scope and parameters, so every request gets a new object built with
        // no arguments.
        factory(module, AppComponent.class, (scope, parameters) -> new AppComponent());
        factory(module, SettingsViewModel.class, (scope, parameters) -> new SettingsViewModel());
        return CollectionsKt.listOf(module);
    }

    /**
     * What Koin's inline factory DSL declares, in the root scope without a qualifier.
     */
    private static void factory(Module module, Class type, Function2 definition) {
        // With no qualifier and an empty list of secondary types, the bean is found only by its
        // exact class, in the root scope.
        BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory creates a new instance on every get and caches nothing;
        // indexPrimaryType registers it under the bean's class.
        module.indexPrimaryType(new FactoryInstanceFactory(bean));
    }
}
