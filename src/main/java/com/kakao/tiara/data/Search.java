/*
 * Holds search details built fluently; the result count is kept as text.
 */
package com.kakao.tiara.data;

public class Search {
    private String search_term;
    private String search_type;
    private String search_results_num;

    private Search() {
    }

    /**
     * Every build call returns the same instance, so setters called afterwards change an already
     * built Search.
     */
    public static class Builder {
        Search search = new Search();

        public Builder searchTerm(String search_term) {
            search.search_term = search_term;
            return this;
        }

        public Builder searchType(String search_type) {
            search.search_type = search_type;
            return this;
        }

        public Builder searchResultsNum(int search_results_num) {
            // The count is stored as a decimal string, so 42 becomes "42".
            search.search_results_num = String.valueOf(search_results_num);
            return this;
        }

        public Search build() {
            return search;
        }
    }
}
