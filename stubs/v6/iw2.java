// Stand-in for ExtractorOutput (ExoPlayer): receives the tracks and seek map of an extractor.
package v6;

public interface iw2 {
    n_2 n(int id, int type);

    void o();

    void g(k_2 seekMap);
}
