/*
 * Repository for the about screen; it adds no requests or state.
 */
package com.ixnerel.mobile.ui.mine.about;

import com.ixnerel.mobile.base.BaseRepository;

public class AboutRepository extends BaseRepository {

    public AboutRepository() {

    }

}
