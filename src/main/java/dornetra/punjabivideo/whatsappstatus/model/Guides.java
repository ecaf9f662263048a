package dornetra.punjabivideo.whatsappstatus.model;

/** A search guide; nothing fills or shows them yet. */
public class Guides {
}
