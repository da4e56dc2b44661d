package widgetenums;

/** The stories SDK's enum codes and string helpers under the name this package uses; see types.EnumCodes. */
public final class EnumCodes extends types.EnumCodes {
    private EnumCodes() {
    }
}
