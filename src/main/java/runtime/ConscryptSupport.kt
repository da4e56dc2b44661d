package runtime

import org.conscrypt.Conscrypt

/** Whether Conscrypt can be used for TLS: it is on the class path, available, and 2.1 or newer. */
object ConscryptSupport {
    @JvmStatic
    val isSupported: Boolean = try {
        Class.forName("org.conscrypt.Conscrypt\$Version", false, javaClass.classLoader)
        val version = Conscrypt.version()
        Conscrypt.isAvailable() && (version.major() > 2 || (version.major() == 2 && version.minor() >= 1))
    } catch (e: NoClassDefFoundError) {
        false
    } catch (e: ClassNotFoundException) {
        false
    }
}
