// Stand-in for the maker's ad SDK face (com.viterbi.basecore): the pages that report resumes.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE, MAIN_TWO, MAIN_THREE
}
