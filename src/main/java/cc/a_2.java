/*
 * Keeps a Koin container, rejecting null, together with a new empty HashMap created for each
 * instance.
 */
package cc;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;

public final class a_2 {
   private final Koin koin;
   private final HashMap instances;

   public a_2(Koin _koin) {
      Intrinsics.checkNotNullParameter(_koin, "_koin");
      this.koin = _koin;
      this.instances = new HashMap();
   }
}
