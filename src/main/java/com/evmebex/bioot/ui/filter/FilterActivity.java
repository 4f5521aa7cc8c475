/*
 * Runs the search filter screen. Clicks on filter buttons open filter sheets through the support
 * fragment manager. The result methods receive the chosen lists or values and store ids or values
 * in the "filter" SharedPreferences file, usually with a parallel set of display titles, then
 * write a comma-joined label into a binding property. onResume rebuilds most labels from those
 * stored entries. applyFilters copies the same entries into filterParams, sends a search request
 * through apiService and shows the result count. Leaving with back erases the whole "filter" file.
 */
package com.evmebex.bioot.ui.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;
import com.evmebex.bioot.models.CityModel;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.FacilityModel;
import com.evmebex.bioot.models.PropertyTypeModel;
import com.evmebex.bioot.models.PropertyViewModel;
import com.evmebex.bioot.models.TokenData;

import app.api.ApiService;
import app.api.RetrofitFactory;
import base.BaseActivity;
import app.callback.BathroomListCallback;
import app.callback.BathroomsFilteredCallback;
import app.callback.CitiesFilteredCallback;
import app.callback.CityListCallback;
import app.callback.DeveloperListCallback;
import app.callback.DeveloperListFilterCallback;
import app.callback.FacilityListCallback;
import app.callback.FilterHost;
import app.callback.KeyValueCallback;
import app.callback.LabelValueCallback;
import app.callback.PropertyListCallback;
import app.callback.PropertyTypeListCallback;
import app.callback.StatusCallback;
import app.callback.ValueCallback;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.DialogHelper;
import app.databinding.ProfileBindingBase;
import app.filter.BathroomFilterSheet;
import app.filter.BedroomFilterSheet;
import app.filter.CityFilterSheet;
import app.filter.CountryFilterSheet;
import app.filter.DeliveryDateSheet;
import app.filter.DeveloperFilterSheet;
import app.filter.FacilityFilterSheet;
import app.filter.PaymentMethodFilterSheet;
import app.filter.PriceRangeFilterSheet;
import app.filter.ProjectFilterSheet;
import app.filter.PropertyTypeFilterSheet;
import app.filter.SizeRangeFilterSheet;
import app.filter.ViewsFilterSheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each implemented interface supplies one or more of the result methods below. The activity itself
 * is passed as the receiver to ActionClickListener2 and ActionClickListener3, and it is registered
 * as the click listener for the layout views.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener, CitiesFilteredCallback,
        CityListCallback, DeveloperListCallback, DeveloperListFilterCallback, BathroomsFilteredCallback,
        BathroomListCallback, PropertyListCallback, KeyValueCallback, ValueCallback, LabelValueCallback,
        PropertyTypeListCallback, StatusCallback, FacilityListCallback, FilterHost {

    /**
     * Inflated from activity_filter in onCreate. Its setters carry the labels: setCountry and
     * setEmail show the two location lists, setPhone developers, setTwitter projects, setBio
     * property types, setZip facilities, setAddress views, setLanguage price, setCity size,
     * setDeliveryDate delivery date, setWebsite the "Bathrooms" counts, setLinkedin the "Bedrooms"
     * counts, setBirth the payment type and setGender the down payment.
     */
    public ProfileBindingBase binding;
    /**
     * Used only as the zero threshold in "size > DEFAULT_INDEX". A joined label is therefore built
     * only when at least one item is present, and is null otherwise.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lives for the whole activity and is never cleared, so a key put by an earlier applyFilters
     * call stays in the request even after its preference is gone. Only "installment" and "cash"
     * are removed again when their stored value is not "1", and "min", "max" and
     * "down_payment_amount" when their preference is gone.
     */
    public HashMap<String, Object> filterParams = new HashMap<>();
    /**
     * Built once in onCreate. It is handed to the sheets that take it and used by applyFilters, so
     * both depend on onCreate having run first.
     */
    public ApiService apiService;
    /**
     * Taken from the "searchKeyword" intent extra, and null when the extra is absent. It is passed
     * unchanged as the first argument of submitSearch.
     */
    public String searchKeyword;
    /**
     * onPropertyTypesLoaded clears and refills this list with the selected ids. The same list
     * instance is handed to PropertyTypeFilterSheet each time that sheet opens, so a later opening
     * receives the ids from the most recent selection.
     */
    public ArrayList<Integer> propertyTypeIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and then installed as the content view. The binding's views
        // exist before any listener below is attached to them.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_filter, null, false);
        setContentView(binding.getRoot());

        // All of these views send clicks to onClick. onClick acts only on the filter button ids it
        // checks, so a click on a view with any other id opens nothing.
        binding.centerLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.badgeLayout.setOnClickListener(this);
        binding.statusLayout.setOnClickListener(this);
        binding.badgeContainer.setOnClickListener(this);
        binding.statusContainer.setOnClickListener(this);
        binding.sectionContainer.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.sectionLayout.setOnClickListener(this);

        // Reads the JSON string stored under key "Token" in the "Token" preferences. If nothing is
        // stored, getString returns null and Gson.fromJson yields a null tokenData, which is still
        // passed to RetrofitFactory.
        TokenData tokenData = new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        // This service instance is shared by every sheet that takes apiService and by the search
        // request in applyFilters.
        apiService = RetrofitFactory.create(tokenData, getApplicationContext()).create(ApiService.class);
        searchKeyword=getIntent().getStringExtra("searchKeyword");

        // Reset clears the stored selection and reopens this screen; the results button opens the
        // results with filterParams.
        binding.statusValue.setOnClickListener(new ActionClickListener3(this, 7));
        binding.leftLayout.setOnClickListener(new ActionClickListener2(this, 11));
    }

    /**
     * The checks are separate ifs rather than else-ifs. Since a view has one id, a click opens at
     * most one sheet. A fresh sheet object is created on every click and shown with a null tag.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.countryFilterButton)
            new CountryFilterSheet(apiService).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.cityFilterButton)
            new CityFilterSheet(apiService).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.developerFilterButton)
            new DeveloperFilterSheet(apiService).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.projectFilterButton)
            new ProjectFilterSheet(apiService).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.priceRange)
            new PriceRangeFilterSheet().show(getSupportFragmentManager(), null);

        // Receives the live propertyTypeIds list instead of a new list.
        if (view.getId() == R.id.propertyType)
            new PropertyTypeFilterSheet(propertyTypeIds).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.Bedrooms)
            new BedroomFilterSheet().show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.Bathrooms)
            new BathroomFilterSheet().show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.PaymentMethod)
            new PaymentMethodFilterSheet().show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.delivery_date)
            new DeliveryDateSheet().show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.PropertyView)
            new ViewsFilterSheet(apiService).show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.SizeRange)
            new SizeRangeFilterSheet().show(getSupportFragmentManager(), null);

        if (view.getId() == R.id.Facilities)
            new FacilityFilterSheet().show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCitiesFiltered(List<CityModel> filteredCityModels) {
        ArrayList<String> cityTitles = new ArrayList<>();
        ArrayList<String> cityId = new ArrayList<>();
        // Before storing the new selection, this method clears the email label and writes empty
        // sets to "City" and "FILTERS_CITIES_TITLES". A new selection here therefore drops any
        // earlier city choice.
        binding.setEmail(null);

        ArrayList<String> selectedCities = new ArrayList<>();
        // Built from an always-empty list, so both keys get an empty set rather than being
        // removed. onResume then sets the email label to null, and applyFilters sends "cities" as
        // an empty set instead of keeping an older entry.
        Set<String> cities_ = new HashSet<>(selectedCities);
        // apply() updates the in-memory preferences at once, so later reads in this activity, such
        // as those in applyFilters, already see the new sets.
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("City", cities_).putStringSet("FILTERS_CITIES_TITLES", cities_).apply();

        for (int i = 0; i < filteredCityModels.size(); i++) {
            if (filteredCityModels.get(i).isSelected()) {
                cityTitles.add(filteredCityModels.get(i).getTitle());
                cityId.add(String.valueOf(filteredCityModels.get(i).getId()));
            }
        }
        // The ids are stored as strings. applyFilters sends this set under the request key
        // "country".
        Set<String> cities = new HashSet<>(cityId);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Country", cities).apply();

        // Only these titles feed the label that onResume rebuilds; the ids are not used for
        // display.
        Set<String> countryTitles = new HashSet<>(cityTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("FILTERS_COUNTRIES_TITLES", countryTitles).apply();

        // Arrays.toString turns ["North","East"] into "[North, East]", and stripping the brackets
        // leaves "North, East". Here the order follows the model list. onResume rebuilds the label
        // from a HashSet, whose order can differ.
        String countryString = cityId.size() > DEFAULT_INDEX ?
                Arrays.toString(cityTitles.toArray()).
                        replace("[", "").replace("]", "") : null;
        binding.setCountry(countryString);
    }

    @Override
    public void onCitiesLoaded(List<CityModel> cityModels) {
        ArrayList<String> cityTitles = new ArrayList<>();
        ArrayList<String> cityId = new ArrayList<>();
        for (int i = 0; i < cityModels.size(); i++) {
            if (cityModels.get(i).isSelected()) {
                cityTitles.add(cityModels.get(i).getTitle());
                cityId.add(String.valueOf(cityModels.get(i).getId()));
            }
        }
        Set<String> cities = new HashSet<>(cityId);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("City", cities).apply();

        Set<String> cityTitles_ = new HashSet<>(cityTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("FILTERS_CITIES_TITLES", cityTitles_).apply();

        String cityString = cityId.size() > DEFAULT_INDEX ?
                Arrays.toString(cityTitles.toArray()).
                        replace("[", "").replace("]", "") : null;
        // A null label is written when nothing is selected, which clears the previous text.
        binding.setEmail(cityString);
    }

    @Override
    public void onDevelopersLoaded(List<DeveloperData> filterModelList) {
        ArrayList<String> developerTitles = new ArrayList<>();
        ArrayList<String> developerId = new ArrayList<>();

        binding.setTwitter(null);

        ArrayList<String> selectedProjects = new ArrayList<>();
        Set<String> projects_ = new HashSet<>(selectedProjects);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Project", projects_).putStringSet("FILTERS_PROJECTS_TITLES", projects_).apply();

        for (int i = 0; i < filterModelList.size(); i++) {
            if (filterModelList.get(i).isSelected()) {
                developerTitles.add(filterModelList.get(i).getTitle());
                developerId.add(String.valueOf(filterModelList.get(i).getId()));
            }
        }

        // applyFilters sends this set under the request key "developer".
        Set<String> developers = new HashSet<>(developerId);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Developer", developers).apply();

        Set<String> developerTitles_ = new HashSet<>(developerTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("FILTERS_DEVELOPERS_TITLES", developerTitles_).apply();

        String developerString = developerId.size() > DEFAULT_INDEX ?
                Arrays.toString(developerTitles.toArray()).
                        replace("[", "").replace("]", "") : null;
        binding.setPhone(developerString);
    }

    @Override
    public void onDevelopersFiltered(List<DeveloperData> filterModelList) {
        ArrayList<String> developerTitles = new ArrayList<>();
        ArrayList<String> developerId = new ArrayList<>();

        for (int i = 0; i < filterModelList.size(); i++) {
            if (filterModelList.get(i).isSelected()) {
                developerTitles.add(filterModelList.get(i).getTitle());
                developerId.add(String.valueOf(filterModelList.get(i).getId()));
            }
        }

        // applyFilters sends these ids under the request key "project".
        Set<String> projects = new HashSet<>(developerId);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Project", projects).apply();

        Set<String> developerTitles_ = new HashSet<>(developerTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("FILTERS_PROJECTS_TITLES", developerTitles_).apply();

        String projectString = developerId.size() > DEFAULT_INDEX ?
                Arrays.toString(developerTitles.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setTwitter(projectString);
    }

    @Override
    public void onBathroomsSelected(List<BathroomModel> filteredBathroomModels) {
        ArrayList<String> bathrooms = new ArrayList<>();
        for (int i = 0; i < filteredBathroomModels.size(); i++) {
            if (filteredBathroomModels.get(i).isSelected()) {
                bathrooms.add(filteredBathroomModels.get(i).getCount().toString());
            }
        }

        // The JSON form, such as ["1","2"], is only printed to standard output and is not stored
        // or sent.
        String newBathroom = new Gson().toJson(bathrooms);
        System.out.println("onSubmitBathroom------ " + newBathroom);

        // applyFilters sends this set under the request key "bathRooms".
        Set<String> bathrooms_ = new HashSet<>(bathrooms);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Bathrooms", bathrooms_).apply();

        String bathroomString = bathrooms.size() > DEFAULT_INDEX ?
                Arrays.toString(bathrooms.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setWebsite(bathroomString);
    }

    @Override
    public void onBathroomsFiltered(List<BathroomModel> filteredBedroomModels) {
        ArrayList<String> bedrooms = new ArrayList<>();
        for (int i = 0; i < filteredBedroomModels.size(); i++) {
            if (filteredBedroomModels.get(i).isSelected()) {
                bedrooms.add(filteredBedroomModels.get(i).getCount().toString());
            }
        }

        Set<String> bedrooms_ = new HashSet<>(bedrooms);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Bedrooms", bedrooms_).apply();

        String bedroomString = bedrooms.size() > DEFAULT_INDEX ?
                Arrays.toString(bedrooms.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setLinkedin(bedroomString);
    }

    @Override
    public void onPriceRangeSelected(String priceFrom, String priceTo) {
        SharedPreferences.Editor priceFromEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
        priceFromEditor.putString("priceFrom", priceFrom);
        // Each editor is applied on its own. The two keys are committed as separate edits, not as
        // one atomic change.
        priceFromEditor.apply();

        SharedPreferences.Editor priceToEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
        priceToEditor.putString("priceTo", priceTo);
        priceToEditor.apply();

        // With priceFrom "100" and priceTo "500" this reads "100" + EGP + "-500" + EGP.
        // A missing bound is left empty in the label.
        String priceString =
                new StringBuilder().
                        append(priceFrom == null ? "" : priceFrom).append(getResources().getString(R.string.EGP)).append("-").
                        append(priceTo == null ? "" : priceTo).append(getResources().getString(R.string.EGP)).toString();

        binding.setLanguage(priceString);
    }

    @Override
    public void onValue(String value) {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
        editor.putString("deliverDate", value);
        editor.apply();
        binding.setDeliveryDate(value);
    }

    @Override
    public void onPropertyTypesLoaded(List<PropertyTypeModel> propertyTypeModels) {
        ArrayList<String> propertyTitles = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();
        propertyTypeIds.clear();
        for (int i = 0; i < propertyTypeModels.size(); i++) {
            if (propertyTypeModels.get(i).isSelected()) {
                propertyTypeIds.add(propertyTypeModels.get(i).getId());
                propertyTitles.add(propertyTypeModels.get(i).getTitle());
                id.add(String.valueOf(propertyTypeModels.get(i).getId()));
            }
        }

        // Stored as strings under "filterPropertyType"; applyFilters sends this set under the
        // request key "propertyType".
        Set<String> ids = new HashSet<>(id);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("filterPropertyType", ids).apply();

        Set<String> propertyTitles_ = new HashSet<>(propertyTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("PROPERTY_TYPE_FILTER_TITLES", propertyTitles_).apply();

        String propertyTypeString = id.size() > DEFAULT_INDEX ?
                Arrays.toString(propertyTitles.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setBio(propertyTypeString);
    }

    @Override
    public void onFacilitiesLoaded(List<FacilityModel> facilityModels) {
        ArrayList<String> facilityTitles = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();

        for (int i = 0; i < facilityModels.size(); i++) {
            if (facilityModels.get(i).isSelected()) {
                facilityTitles.add(facilityModels.get(i).getTitle());
                id.add(String.valueOf(facilityModels.get(i).getId()));
            }
        }

        Set<String> ids = new HashSet<>(id);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("facility", ids).apply();

        Set<String> viewTitles_ = new HashSet<>(facilityTitles);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("FACILITY_FILTER_TITLES", viewTitles_).apply();

        String viewString = id.size() > DEFAULT_INDEX ?
                Arrays.toString(facilityTitles.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setZip(viewString);
    }

    @Override
    public void onPropertiesLoaded(List<PropertyViewModel> propertyViewModels) {
        ArrayList<String> propertyViews = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();

        for (int i = 0; i < propertyViewModels.size(); i++) {
            if (propertyViewModels.get(i).isSelected()) {
                propertyViews.add(propertyViewModels.get(i).getTitle());
                id.add(String.valueOf(propertyViewModels.get(i).getId()));
            }
        }

        Set<String> ids = new HashSet<>(id);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("Views", ids).apply();

        Set<String> viewTitles_ = new HashSet<>(propertyViews);
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit()
                .putStringSet("VIEWS_FILTER_TITLES", viewTitles_).apply();

        String viewString = id.size() > DEFAULT_INDEX ?
                Arrays.toString(propertyViews.toArray()).
                        replace("[", "").replace("]", "")
                : null;
        binding.setAddress(viewString);
    }

    @Override
    public void onStatusResult(boolean cash, String downPayment) {
        try {
            if (cash) {
                String cashStatus = getResources().getString(R.string.Cash);
                binding.setBirth(cashStatus);

                SharedPreferences.Editor statusEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                statusEditor.putString("cash", "1");
                // Removing downPayment makes applyFilters drop "down_payment_amount", and the
                // gender label is cleared further down in this branch.
                statusEditor.remove("downPayment");
                statusEditor.apply();

                SharedPreferences.Editor notCashEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                notCashEditor.putString("installment", "0");
                notCashEditor.apply();

                binding.setGender(null);
            } else {
                // The payment sheet has no installment period, so none is stored or shown.
                String years = null;

                SharedPreferences.Editor statusEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                statusEditor.putString("cash", "0");
                statusEditor.apply();

                SharedPreferences.Editor notCashEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                notCashEditor.putString("installment", "1");
                notCashEditor.apply();

                SharedPreferences.Editor downPaymentEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                downPaymentEditor.putString("downPayment", downPayment);
                downPaymentEditor.apply();

                SharedPreferences.Editor yearsEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
                // Storing null removes "installmentYears" from the preferences.
                yearsEditor.putString("installmentYears", years);
                yearsEditor.apply();

                String notCashStatus = getResources().getString(R.string.Installment);
                binding.setBirth(notCashStatus);

                String financeStatus = new StringBuilder().
                        append(getResources().getString(R.string.down_payment)).append(": ").
                        append(downPayment).toString();

                binding.setGender(financeStatus);
            }

        } catch (Exception e) {
            // Any exception is only printed. Preferences already applied before the failure stay
            // written.
            e.printStackTrace();
        }
    }

    @Override
    public void onSizeRangeSelected(String minLabel, String maxLabel) {
        if (minLabel == null)
            minLabel = "0";
        if (maxLabel == null)
            maxLabel = "0";

        SharedPreferences.Editor minEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
        minEditor.putString("minSize", minLabel);
        minEditor.apply();

        SharedPreferences.Editor maxEditor = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit();
        maxEditor.putString("maxSize", maxLabel);
        maxEditor.apply();

        String address = new StringBuilder().
                append(minLabel.concat(getResources().getString(R.string.m2))).append("-").
                append(maxLabel.concat(getResources().getString(R.string.m2))).
                toString();

        binding.setCity(address);
    }

    @Override
    public void onBackPressed() {
        // clear the stored filter selection when leaving with back
        getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).edit().clear().apply();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume----FilterActivity");
        // These titles are written by onCitiesFiltered.
        Set<String> countries = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("FILTERS_COUNTRIES_TITLES", null);
        if (countries != null) {
            String country = countries.size() > DEFAULT_INDEX ?
                    Arrays.toString(countries.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setCountry(country);
        }

        Set<String> cities = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("FILTERS_CITIES_TITLES", null);
        if (cities != null) {
            String city_ = cities.size() > DEFAULT_INDEX ?
                    Arrays.toString(cities.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setEmail(city_);
        }

        Set<String> developers = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("FILTERS_DEVELOPERS_TITLES", null);
        if (developers != null) {
            String developer = developers.size() > DEFAULT_INDEX ?
                    Arrays.toString(developers.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setPhone(developer);
        }

        Set<String> projects = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("FILTERS_PROJECTS_TITLES", null);
        if (projects != null) {
            String project = projects.size() > DEFAULT_INDEX ?
                    Arrays.toString(projects.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setTwitter(project);
        }

        Set<String> PROPERTY_TYPE_FILTER_TITLES = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("PROPERTY_TYPE_FILTER_TITLES", null);
        if (PROPERTY_TYPE_FILTER_TITLES != null) {
            String property = PROPERTY_TYPE_FILTER_TITLES.size() > DEFAULT_INDEX ?
                    Arrays.toString(PROPERTY_TYPE_FILTER_TITLES.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setBio(property);
        }

        Set<String> FACILITY_FILTER_TITLES = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("FACILITY_FILTER_TITLES", null);
        if (FACILITY_FILTER_TITLES != null) {
            String facility = FACILITY_FILTER_TITLES.size() > DEFAULT_INDEX ?
                    Arrays.toString(FACILITY_FILTER_TITLES.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setZip(facility);
        }

        String priceFrom = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceFrom", null);
        String priceTo = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceTo", null);
        // The label is rebuilt only when both bounds are stored. If either key is missing, the
        // label keeps whatever onPriceRangeSelected last wrote.
        if (priceFrom != null && priceTo != null) {
            String priceString =
                    new StringBuilder().
                            append(priceFrom).append(getResources().getString(R.string.EGP)).append("-").
                            append(priceTo).append(getResources().getString(R.string.EGP)).toString();

            binding.setLanguage(priceString);
        }

        String minSize = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("minSize", null);
        String maxSize = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("maxSize", null);
        // onSizeRangeSelected always stores both keys, so after any size choice this label is
        // rebuilt.
        if (minSize != null && maxSize != null) {
            String sizeString = new StringBuilder().
                    append(minSize.concat(getResources().getString(R.string.m2))).append("-").
                    append(maxSize.concat(getResources().getString(R.string.m2))).
                    toString();
            binding.setCity(sizeString);
        }

        String deliveryDate = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("deliverDate", null);
        if (deliveryDate != null) {
            binding.setDeliveryDate(deliveryDate);
        }

        // Rebuilt from the counts themselves, because no separate titles are stored for bathrooms
        // or bedrooms.
        Set<String> bathroomNumber = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bathrooms", null);
        if (bathroomNumber != null) {
            String bathroomNumberString = bathroomNumber.size() > DEFAULT_INDEX ?
                    Arrays.toString(bathroomNumber.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setWebsite(bathroomNumberString);
        }

        Set<String> bedroomNumber = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bedrooms", null);
        if (bedroomNumber != null) {
            String bedroom = bedroomNumber.size() > DEFAULT_INDEX ?
                    Arrays.toString(bedroomNumber.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setLinkedin(bedroom);
        }

        // The views label is rebuilt from the titles; their ids sit under "Views".
        Set<String> view = getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("VIEWS_FILTER_TITLES", null);
        if (view != null) {
            String viewString = view.size() > DEFAULT_INDEX ?
                    Arrays.toString(view.toArray()).
                            replace("[", "").replace("]", "")
                    : null;
            binding.setAddress(viewString);
        }

    }

    /**
     * Copies each stored preference into filterParams under the request's own key names, e.g.
     * "Bedrooms" becomes "bedRooms" and "filterPropertyType" becomes "propertyType". An absent
     * price bound or down payment removes its entry; any other absent preference leaves an earlier
     * entry in place.
     */
    @Override
    public void applyFilters() {
        // Each check reads the same "filter" file again and, when the key exists, stores the
        // returned set itself in filterParams. An empty set is still sent.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Country", null) != null)
            filterParams.put("country", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Country", null));
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("City", null) != null)
            filterParams.put("cities", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("City", null));
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Project", null) != null)
            filterParams.put("project", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Project", null));
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Developer", null) != null)
            filterParams.put("developer", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Developer", null));
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Views", null) != null)
            filterParams.put("propertyViews", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Views", null));

        // Unlike most keys, a missing price bound removes its entry. A bound cleared since an
        // earlier call is therefore not sent again.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceFrom", null) != null)
            filterParams.put("min", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceFrom", null));
        else
            filterParams.remove("min");
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceTo", null) != null)
            filterParams.put("max", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("priceTo", null));
        else
            filterParams.remove("max");
        // Sent under the same name it is stored with. An absent date does not remove an earlier
        // entry.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("deliverDate", null) != null)
            filterParams.put("deliverDate", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("deliverDate", null));

        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bedrooms", null) != null)
            filterParams.put("bedRooms", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bedrooms", null));

        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bathrooms", null) != null)
            filterParams.put("bathRooms", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("Bathrooms", null));

        // The size bounds are never removed from filterParams here. Once they are set, they stay
        // until they are overwritten.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("minSize", null) != null)
            filterParams.put("minSize", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("minSize", null));
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("maxSize", null) != null)
            filterParams.put("maxSize", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("maxSize", null));

        // The flag is sent only when stored as "1", and any other stored value removes the entry.
        // For example, after a cash choice, "installment" "0" is removed and "cash" "1" is put. If
        // the key is absent, the entry is left alone.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("installment", null) != null) {
            if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("installment", null).equals("1"))
                filterParams.put("installment", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("installment", null));
            else {
                try {
                    filterParams.remove("installment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Same rule as the installment flag: only the value "1" is sent.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("cash", null) != null) {
            if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("cash", null).equals("1"))
                filterParams.put("cash", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("cash", null));
            else {
                try {
                    filterParams.remove("cash");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("filterPropertyType", null) != null)
            filterParams.put("propertyType", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("filterPropertyType", null));

        // The stored "downPayment" is renamed to "down_payment_amount". It is removed when the
        // cash choice has deleted the preference.
        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("downPayment", null) != null)
            filterParams.put("down_payment_amount", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getString("downPayment", null));
        else
            filterParams.remove("down_payment_amount");


        if (getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("facility", null) != null)
            filterParams.put("facilities", getApplicationContext().getSharedPreferences("filter", MODE_PRIVATE).getStringSet("facility", null));

        // The spinner stays visible until a callback hides it.
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        // The old result text stays hidden until a response arrives.
        binding.statusDetail.setVisibility(View.GONE);

        // The whole filterParams map is passed as it stands after the updates above. enqueue runs
        // the request asynchronously, and on Android, Retrofit delivers the callbacks on the main
        // thread, so they can touch the views.
        Call<JsonObject> searchResults = apiService.submitSearch(searchKeyword, null, filterParams, 1, 1);
        searchResults.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // onResponse also runs for unsuccessful HTTP replies. In that case body() is null,
                // so the count lookup throws inside the try and the result text is hidden again.
                binding.loadingSpinner.setVisibility(View.GONE);
                binding.statusDetail.setVisibility(View.VISIBLE);
                try {
                    // The same count both picks the plural form and fills its placeholder. If
                    // reading the count throws, statusDetail is hidden again.
                    String results_string = getResources().
                            getQuantityString(R.plurals.showResults, response.body().get("data").getAsInt(), response.body().get("data").getAsInt());
                    binding.statusDetail.setText(results_string);
                } catch (Exception e) {
                    binding.statusDetail.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            // A failed request shows the no-connection message with the application context.
            // The spinner is hidden and the result text stays hidden.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                binding.loadingSpinner.setVisibility(View.GONE);
                // Nothing else changes on failure; filterParams keeps the values sent with this
                // request.
                new DialogHelper().showNoInternetToast(getApplicationContext());
            }
        });
    }
}
