/*
 * Copies a snapshot's entries unchanged into a new snapshot stamped with the current time and
 * tagged with this transformer's source.
 */
package app.imagecache;

import app.player.PlayerResources;
import app.source.SourceType;

import java.util.ArrayList;
import java.util.List;

public final class RefreshTransformer implements StateTransformer {
    public final SourceType source;

    public RefreshTransformer(SourceType source) {
        this.source = source;
    }

    @Override
    public StateSnapshot transform(StateSnapshot snapshot) {
        List entries = (List) snapshot.entries.items;
        ArrayList newList = new ArrayList((ArrayList) entries);

        PlayerResources resources = new PlayerResources(newList);
        // A source that is non-null and differs from the old one makes StateHolder.update notify
        // its listeners.
        StateSnapshot newState = new StateSnapshot(resources, source, System.currentTimeMillis());
        return newState;
    }

}
