package maps.internal;

public abstract class BitmapDescriptorFactoryStub extends RemoteStub implements BitmapDescriptorFactoryDelegate {

    protected BitmapDescriptorFactoryStub() {
        // Registers itself with a null interface descriptor through RemoteStub.
        super((String) null);
    }
}
