package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the locals of exportBackup between suspensions; result and label carry the resume state.
 */
public final class ExportBackupContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public List list;
    public Map map;
    public byte[] bytes;
    public char[] chars;
    public Map extraMap;
    public JSONObject json;
    public String key;
    public final NoteBackupStore owner;

    public ExportBackupContinuation(NoteBackupStore owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so exportBackup carries on with the
        // state saved in this object.
        this.label |= 0x80000000;
        return this.owner.exportBackup(null, null, null, this);
    }
}
