package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/**
 * Holds a copy of the previous values; lookups for {@link SavedStateHandle} are answered
 * from the creation extras, all other lookups by the superclass.
 */
public final class ExtrasSavedStateList extends ParametersHolder {
  private final CreationExtras extras;

  /** Runs the superclass lookup for the captured class. */
  private final class SuperCallBlock extends Lambda implements Function0 {
    private final KClass clazz;

    SuperCallBlock(KClass clazz) {
      super(0);
      this.clazz = clazz;
    }

    @Override
    public final Object invoke() {
      // Qualified super call reaches the superclass lookup directly, avoiding recursion back into
      // the override below.
      return ExtrasSavedStateList.super.getOrNull(this.clazz);
    }
  }

  public ExtrasSavedStateList(Function0 initialValues, CreationExtras extras) {
    super(copyPrevious(initialValues), null);
    this.extras = extras;
  }

  private static List copyPrevious(Function0 initialValues) {
    List values;
    ParametersHolder previous = (ParametersHolder) (initialValues != null ? initialValues.invoke() : null);
    // A null supplier, null supplied instance, null value list or null converted list each yield a
    // new empty ArrayList.
    return (previous == null || (values = previous.getValues()) == null || (values = CollectionsKt.toMutableList(values)) == null) ? new ArrayList() : values;
  }

  private Object resolve(KClass clazz, Function0 fallback) {
    // Only a class equal to SavedStateHandle is answered from extras; the fallback runs only for other
    // classes.
    return Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(SavedStateHandle.class)) ? SavedStateHandleSupport.createSavedStateHandle(this.extras) : fallback.invoke();
  }

  @Override
  public Object getOrNull(KClass clazz) {
    return resolve(clazz, new SuperCallBlock(clazz));
  }
}
