package n8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Name the code uses for Kotlin's EmptyList: a is the empty list. */
public final class q_2 {
    public static final List a = CollectionsKt.emptyList();

    private q_2() {
    }
}
