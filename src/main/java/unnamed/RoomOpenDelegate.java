package unnamed;

/**
 * room-runtime's RoomOpenDelegate under the name NotesSchemaCallback's overrides cite; it adds
 * nothing.
 */
public abstract class RoomOpenDelegate extends androidx.room.RoomOpenDelegate {
    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
