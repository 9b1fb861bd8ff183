package viewmodel;

import ab.b_2;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import ia.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.Intrinsics;
import ua.n_2;
import ua.z_2;

/**
 * Holds a copy of the previous values; lookups for {@link e0_2} are answered
 * from the creation extras, all other lookups by the superclass.
 */
public final class ExtrasSavedStateList extends gc.a_2 {
  private final a1.a_2 extras;

  /** Runs the superclass lookup for the captured class. */
  private final class SuperCallBlock extends n_2 implements ta.a_2 {
    private final b_2 clazz;

    SuperCallBlock(b_2 clazz) {
      super(0);
      this.clazz = clazz;
    }

    @Override
    public final Object c() {
      // Qualified super call reaches the superclass lookup directly, avoiding recursion back into
      // the override below.
      return ExtrasSavedStateList.super.a(this.clazz);
    }
  }

  public ExtrasSavedStateList(ta.a_2 initialValues, a1.a_2 extras) {
    super(copyPrevious(initialValues));
    this.extras = extras;
  }

  private static List copyPrevious(ta.a_2 initialValues) {
    List values;
    gc.a_2 previous = (gc.a_2) (initialValues != null ? initialValues.c() : null);
    // A null supplier, null supplied instance, null value list or null converted list each yield a
    // new empty ArrayList.
    return (previous == null || (values = previous.b()) == null || (values = l_2.F((Collection) values)) == null) ? new ArrayList() : values;
  }

  private Object resolve(b_2 clazz, ta.a_2 fallback) {
    // Only a class equal to e0_2 is answered from extras; the fallback runs only for other
    // classes.
    return Intrinsics.a(clazz, z_2.b(e0_2.class)) ? g0_2.a(this.extras) : fallback.c();
  }

  @Override
  public Object a(b_2 clazz) {
    SuperCallBlock superCallBlock = new SuperCallBlock(clazz);
    return resolve(clazz, superCallBlock);
  }
}
