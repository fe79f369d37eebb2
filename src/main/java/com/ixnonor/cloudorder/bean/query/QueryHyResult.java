package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.BlockRecordHy;

/**
 * One page of smart contracts; the page counters sit on this object itself.
 */
public class QueryHyResult extends PageResult<BlockRecordHy> {
}
