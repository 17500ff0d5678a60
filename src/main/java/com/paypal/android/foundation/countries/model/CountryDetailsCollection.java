/*
 * Wraps an optional list of CountryDetails parsed under the key countryDetailsCollection and
 * exposes it through a getter.
 */
package com.paypal.android.foundation.countries.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class CountryDetailsCollection extends DataObject {
	/**
	 * Evaluated after super(...) returns, so the list is fetched only once the superclass
	 * constructor has handled the JSON; the raw List cast is unchecked.
	 */
	private final List<CountryDetails> countryDetailsCollection = ((List) getValue(CountryDetailsCollectionPropertySet.KEY_country_details_List));

	public CountryDetailsCollection(JSONObject jsonObject, ParsingContext parsingContext) {
		super(jsonObject, parsingContext);
	}

	@Override
	public Class getPropertySetClass() {
		return CountryDetailsCollectionPropertySet.class;
	}

	@Override
	public Class getMutableClass() {
		return null;
	}

	public List<CountryDetails> getCountryDetailsCollection() {
		// Returns the stored list itself rather than a copy, so changes made through it are seen
		// by every other holder of this object.
		return countryDetailsCollection;

	}

	public static class CountryDetailsCollectionPropertySet extends PropertySet {

		static final String KEY_country_details_List = "countryDetailsCollection";

		@Override
		public void defineProperties() {
			super.defineProperties();
			addProperty(Property.create(KEY_country_details_List, CountryDetails.class,
					PropertyTraits.getInstance().optional(), null));
		}

	}

}
