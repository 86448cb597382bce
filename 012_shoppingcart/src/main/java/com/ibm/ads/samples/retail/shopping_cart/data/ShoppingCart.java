/*
 * Holds a list of items and a price. The cart copies any list it is given, so the caller's later
 * changes don't reach the cart, and reads return a read-only view. The list can still be set to
 * null, so each mutator checks for that.
 */
package com.ibm.ads.samples.retail.shopping_cart.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@JsonTypeName("ShoppingCart")
public class ShoppingCart {
	@JsonProperty("items")
	protected List<Item> _items = new ArrayList<>();
	
	@JsonProperty("price")
	protected double _price;
	

	@JsonProperty("items")
	public List<Item> getItems() {
		// A null list reads as empty. The view throws UnsupportedOperationException on change, so
		// edits must go through addTo_items or removeFrom_items.
		return _items != null ? Collections.unmodifiableList(_items) : Collections.emptyList();
	}
	
	@JsonProperty("items")
	public void setItems(List<Item> items) {
		// Null stays null here rather than becoming an empty list.
		_items = items != null ? new ArrayList<>(items) : null;
	}
	
	@JsonProperty("price")
	public double getPrice() {
		return _price;
	}
	
	@JsonProperty("price")
	public void setPrice(double price) {
		_price = price;
	}
	

	public ShoppingCart(List _items, double _price) {
		super();
		
		this._items = _items != null ? new ArrayList<>(_items) : null;
		this._price =  _price;
	}

	public ShoppingCart() {
		super();
	}

	public void clear_items() {
		if (_items != null) {
			_items.clear();
		}
	}

	public void set_items(Collection<? extends Item> _items) {
		this._items = _items != null ? new ArrayList<>(_items) : null;
	}

	/**
	 * Removes the first equal element. Item does not override equals, so only that same instance
	 * matches.
	 */
	public void removeFrom_items(Item _items) {
		if (this._items != null) {
			this._items.remove(_items);
		}
	}

	/**
	 * Rebuilds the list if a setter left it null, so adding never hits a null list.
	 */
	public void addTo_items(Item _items) {
		if (this._items == null) {
			this._items = new ArrayList<Item>();
		}
		this._items.add(_items);
	}
}
