/*
 * Carries the state of a suspended ExportOptions.export call: the value it was resumed with, the
 * options object and an integer label.
 */
package unnamed;

import unnamed.exportlauncher.ExportOptions;

public final class ExportContinuation extends BaseContinuation {
    public Object result;
    public final ExportOptions this$0;
    public ExportOptions parent;
    public int label;

    public ExportContinuation(ExportOptions exportOptions, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = exportOptions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExportOptions.export(this.this$0, null, null, this);
    }
}
