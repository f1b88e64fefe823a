// Stand-in for the ads SDK's background executor (shrunk name d4.t90).
package d4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class t90 {

    public static final Executor b = Executors.newSingleThreadExecutor();
}
