/*
 * Registers under the name movietickets_main and maps the action name of a CC call to one of three
 * activities. It opens that activity with CCUtil.navigateTo and passes the call along.
 */
package com.example.movietickets.Interface;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.example.movietickets.ui.activity.CinemaTicketActivity;
import com.example.movietickets.ui.activity.FilmHomeActivity;
import com.example.movietickets.ui.activity.PayTicketsActivity;

public class MovieticketComponent implements IComponent {
    @Override
    public String getName() {
        return "movietickets_main";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        switch (action) {
            case "movietickets_home":
                CCUtil.navigateTo(cc, FilmHomeActivity.class);
                break;

            case "PayTicketsActivity":
                CCUtil.navigateTo(cc, PayTicketsActivity.class);
                break;
            case "CinemaTicketActivity":
                CCUtil.navigateTo(cc, CinemaTicketActivity.class);
                break;
        }
        // True is returned for every action, so an unmatched name opens nothing yet still returns
        // true.
        return true;
    }
}
