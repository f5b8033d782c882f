/*
 * Empty repository used as FindViewModel's repository type.
 */
package com.ixnerel.mobile.ui.find;

import com.ixnerel.mobile.base.BaseRepository;

public class FindRepository extends BaseRepository {
}
