// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** Turns the version request's answer into an UpdateEntity. */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
