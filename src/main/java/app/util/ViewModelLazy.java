package app.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A view model looked up on first use: from the store and with the factory that the two producers
 * give at that moment, then kept.
 */
public class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    public final KClass<VM> viewModelClass;
    public final Function0<ViewModelStore> storeProducer;
    public final Function0<ViewModelProvider.Factory> factoryProducer;
    public VM cached;

    public ViewModelLazy(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public VM getValue() {
        if (cached == null) {
            cached = new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke())
                    .get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
