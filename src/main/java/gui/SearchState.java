package gui;

/** The clan search as typed: its query (empty: every clan). update runs once a frame. */
public class SearchState {
    private String query = "";

    public String getQuery() {
        return query;
    }

    public void update() {
    }
}
