import org.telratia.model.ApiSchema;

/**
 * Prints the API schema as the universal DB parsed it.
 */
public class PrintSchema {

	public static void main(String[] args) {
		System.out.print(ApiSchema.create());
	}

}
