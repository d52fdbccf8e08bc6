package maps.internal;

public abstract class MarkerStub extends RemoteStub implements MarkerDelegate {

    protected MarkerStub() {
        // Registers with a null interface descriptor, like BitmapDescriptorFactoryStub.
        super((String) null);
    }
}
