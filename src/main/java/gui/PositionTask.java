package gui;

import java.util.concurrent.Callable;

class PositionTask implements Callable {
    final double x, y, z;
    private static final String classId = "CL_00000955";

    PositionTask(ReportCategory category, double i, double j, double k) {
        x = i;
        y = j;
        z = k;
    }

    /**
     * Formatting of the three coordinates is left entirely to FGModel.describe.
     */
    public String describe() {
        return FGModel.describe(x, y, z);
    }
    @Override
    public Object call() {
        return describe();
    };

}
