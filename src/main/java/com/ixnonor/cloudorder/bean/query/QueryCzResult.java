package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.BlockRecordCz;

/**
 * One page of block chain evidence rows; the page counters sit on this object itself.
 */
public class QueryCzResult extends PageResult<BlockRecordCz> {
}
