/*
 * One-argument function chosen by kind. Kinds 0 and 1 return a_2.e of the string, or a pair's a,
 * with value. Any other kind prefixes value to the line; for example, value "> " and "x" give ">
 * x".
 */
package app.navigation;

import A8.j_2;
import j4.a_2;
import m8.g_2;
import z8.l_2;

public final class StringMatcher extends j_2 implements l_2 {
    public final int kind; // switch discriminator
    public final String value;

    public StringMatcher(String str, int kind) {
        super(1);
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Object b(Object obj) {
        switch (kind) {
            case 0:
                return a_2.e((String) obj, value);
            case 1:
                g_2 pair = (g_2) obj;
                a_2.n(pair, "it");
                return a_2.e(pair.a, value);
            default:
                String str = (String) obj;
                a_2.n(str, "line");
                return value + str;
        }
    }
}
