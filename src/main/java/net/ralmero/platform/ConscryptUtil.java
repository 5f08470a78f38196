/*
 * Reports whether TLS through Conscrypt is flagged as supported, and whether the loaded Conscrypt
 * is version 2.1.0 or newer by comparing major, then minor, then patch.
 */
package net.ralmero.platform;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
  public static boolean isTlsSupported() {
    return ConscryptSettings.SUPPORTED;
  }

  public static boolean isConscryptVersionSupported() {
    Conscrypt.Version version = Conscrypt.version();
    // Example: 2.0.9 fails on the minor check, while 3.0.0 passes on the major check alone.
    if (version.major() != 2) {
      return version.major() > 2;
    }

    if (version.minor() != 1) {
      return version.minor() > 1;
    }

    return version.patch() >= 0;
  }
}
