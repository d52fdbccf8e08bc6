package maps.internal;

public abstract class MarkerStub extends RemoteStub implements MarkerDelegate {

    protected MarkerStub() {
        // Registers with the descriptor its proxy writes as the interface token.
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
