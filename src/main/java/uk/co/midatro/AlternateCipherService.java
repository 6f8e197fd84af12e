package uk.co.midatro;

/**
 * Marker interface for an alternate cipher service.
 */
public interface AlternateCipherService extends CipherService {
}
