/*
 * Summarizes the running JVM's -X launch options in one string; call simply returns that summary,
 * so the Callable yields it on demand.
 */
package gui;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.Callable;
import net.minecraft.crash.CrashReport;

class JvmArgsCollector implements Callable {

	JvmArgsCollector(CrashReport info) {}

	public String describeJvmArgs() {
            final List<String> inputArgs = ManagementFactory.getRuntimeMXBean().getInputArguments();
            final StringBuilder sb = new StringBuilder();
            int count = 0;
            for (final String inputArg : inputArgs) {
                if (inputArg.startsWith("-X")) {
                    // The post-increment compares the old count, so a space goes before every
                    // matching argument except the first.
                    if (count++ > 0) {
                        sb.append(" ");
                    }
                    sb.append(inputArg);
                }
            }
            // For inputs -Xmx2G, -Dfoo=1, -Xms1G this gives "2 total; -Xmx2G -Xms1G"; with no -X
            // options it gives "0 total; ".
            return String.format("%d total; %s", new Object[]{count, sb.toString()});
	}

	@Override
	public Object call() {
		return describeJvmArgs();
	}
}
