package app.network;

import ke.f_2;
import ke.i_2;
import ke.y_2;

import rc.d_2;

import xyz.dravanix.likecounter.model.InstagramGraphQL;

public interface InstagramApi {
    @f_2
    Object fetchGraphQL(@y_2 String url, @i_2("User-Agent") String userAgent, d_2<? super InstagramGraphQL> continuation);
}
