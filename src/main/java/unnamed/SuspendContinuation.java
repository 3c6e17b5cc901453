package unnamed;

public final class SuspendContinuation extends o40 {
    public Object result;
    public int state;
    public final DataStoreHolder target;
    public int label;

    public SuspendContinuation(DataStoreHolder holder, o40 completion) {
        super(completion);
        this.target = holder;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.target.g(this);
    }
}
