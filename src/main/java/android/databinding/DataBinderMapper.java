/*
 * Maps a layout resource id to the binding class generated for that layout and builds it over a
 * view that is already inflated, passing the binding component through. The activities here get
 * their PnrSearchBinding, PnrStatusBinding, MainMenuBinding and PassengerItemBinding objects
 * through this table. Each call constructs a new binding, and nothing is cached between calls.
 */
package android.databinding;

import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.*;

/**
 * The app's table from layout id to binding class, which DataBindingUtil calls. One line per
 * layout: a layout written under src/main/res/layout gets its case here.
 */
class DataBinderMapper {

    /**
     * Looks the id up in a switch, so the id must equal one of the R.layout constants exactly. The
     * switch needs those constants to be compile-time values of this app's R class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_cancelled_train: return new SearchFormBinding(bindingComponent, view);
            case R.layout.activity_cancelled_train2: return new SearchBinding(bindingComponent, view);
            case R.layout.activity_live_status: return new LiveStatusBinding(bindingComponent, view);
            case R.layout.activity_live_train_route: return new StationListBinding(bindingComponent, view);
            case R.layout.activity_live_train_status: return new TrainSearchBinding(bindingComponent, view);
            case R.layout.activity_main: return new MainDrawerBinding(bindingComponent, view);
            // The form layout of PnrStatusActivity, whose setContentView result is held as a
            // PnrSearchBinding.
            case R.layout.activity_pnr_status: return new PnrSearchBinding(bindingComponent, view);
            // The layout of PnrStatus2Activity, which stores the result in its PnrStatusBinding
            // field.
            case R.layout.activity_pnr_status2: return new PnrStatusBinding(bindingComponent, view);
            // The layout of SmartOptionActivity, which holds its binding as a MainMenuBinding.
            case R.layout.activity_smart_option: return new MainMenuBinding(bindingComponent, view);
            case R.layout.activity_smart_search: return new TrainSearchBinding2(bindingComponent, view);
            case R.layout.activity_train_arrival: return new StationSearchBinding(bindingComponent, view);
            case R.layout.activity_train_arrival2: return new TrainScheduleBinding(bindingComponent, view);
            case R.layout.activity_train_between_station: return new TrainBetweenStationsBinding(bindingComponent, view);
            case R.layout.activity_train_fare_enquiry: return new BookingBinding(bindingComponent, view);
            case R.layout.activity_train_fare_enquiry_2: return new TrainInfoBinding(bindingComponent, view);
            case R.layout.activity_train_route: return new TrainNumberSearchBinding(bindingComponent, view);
            case R.layout.activity_train_route_2: return new RouteListBinding(bindingComponent, view);
            case R.layout.activity_train_seat_availability: return new AdvancedSearchBinding(bindingComponent, view);
            case R.layout.activity_train_seat_availability2: return new StationListBinding2(bindingComponent, view);
            case R.layout.activity_trains_between_station2: return new TrainTextBinding(bindingComponent, view);
            case R.layout.live_train_route_single_row: return new RouteStationItemBinding(bindingComponent, view);
            case R.layout.main_navigation_layout: return new NavigationMenuBinding(bindingComponent, view);
            case R.layout.main_single_item_layout_test: return new CardImageBinding(bindingComponent, view);
            case R.layout.past_search_layout: return new PastSearchLayoutBinding(bindingComponent, view);
            case R.layout.single_row_ads: return new NativeAdBinding(bindingComponent, view);
            case R.layout.single_row_cancelled_layout: return new TrainCardBinding(bindingComponent, view);
            // PnrStatus2Activity inflates this once per passenger. It inflates detached from the
            // parent and adds the root afterwards.
            case R.layout.single_row_passenger_layout: return new PassengerItemBinding(bindingComponent, view);
            case R.layout.single_row_pnr_layout: return new StationRowBinding(bindingComponent, view);
            case R.layout.single_row_recent_live_train_layout: return new TrainNumberRowBinding(bindingComponent, view);
            case R.layout.single_row_rescheduled_layout: return new ScheduleItemBinding(bindingComponent, view);
            case R.layout.single_row_seat_availabilty: return new DateStatusBinding(bindingComponent, view);
            case R.layout.single_row_train_between_layout: return new IconRouteBinding(bindingComponent, view);
            case R.layout.single_row_train_layout: return new TrainRouteBinding(bindingComponent, view);
            case R.layout.single_row_train_route_layout: return new TrainNumberInfoBinding(bindingComponent, view);
            case R.layout.toolbar: return new ToolbarBinding(bindingComponent, view);
            case R.layout.train_arrival_single_row: return new TrainStatusBinding(bindingComponent, view);
            case R.layout.train_fare_row: return new ClassFareItemBinding(bindingComponent, view);
            case R.layout.train_route_row_layout: return new StationRouteItemBinding(bindingComponent, view);
        }
        // Reached for any id without a case. Callers get null rather than an exception, so they
        // must be ready for it.
        return null;
    }
}
