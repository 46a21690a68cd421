/*
 * Holds a key string, a base URL and four relative, percent-encoded table paths that each request
 * the Grid view.
 */
package com.syvenix.webservice;

public class ApiKeys {

    public static String LASTAPIDATE = "lastAPIDate";

    public interface URLKey {

        String BaseURL = "https://api.airtable.com/v0/YOUR_BASE_ID/";

        String thaiLotteryResults = "Thai%20Lottery%20Results?view=Grid%20view";

        String thaiLottery123= "Thai%20Lottery%20123?view=Grid%20view";

        String thaiLottery4PC= "Thai%20Lottery%204PC?view=Grid%20view";

        String thaiLotteryVIP= "Thai%20Lottery%20VIP?view=Grid%20view";


    }


}
