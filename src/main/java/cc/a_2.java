package cc;

import java.util.HashMap;

import ua.m_2;

/**
 * Keeps the given koin reference and a map that starts empty; nothing in this class adds entries.
 */
public final class a_2 {
   private final yb.a_2 koin;
   private final HashMap instances;

   public a_2(yb.a_2 _koin) {
      m_2.e(_koin, "_koin");
      this.koin = _koin;
      this.instances = new HashMap();
   }
}
