package unnamed;

/** Stands for kotlin's KProperty, the element type of the $$delegatedProperties leftovers (PropertyAccessors). */
public interface PropertyRef {
}
